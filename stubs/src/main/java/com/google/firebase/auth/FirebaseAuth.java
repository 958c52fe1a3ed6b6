// Stand-in for firebase-auth's FirebaseAuth (Firebase Authentication is not served by any
// registry): a sign-in service that keeps its accounts in memory, one set per FirebaseApp, for
// the life of the process. Email accounts, anonymous accounts and social identities (the
// provider's token taken as the identity) sign in, link and sign out; wrong passwords, unknown
// emails and identities already taken answer with the exceptions Firebase uses. ID tokens are
// JWTs signed with a key of this process, naming the account in "user_id" and "email".
package com.google.firebase.auth;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FirebaseAuth {

    private static final String TAG = "FirebaseAuth";
    private static final String TOKEN_HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";
    private static final int B64 = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private final Map<String, FirebaseUser> usersById = new HashMap<>();
    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, FirebaseUser> usersBySocialKey = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final byte[] tokenKey = new byte[32];
    private FirebaseUser currentUser;
    private String languageCode;

    private FirebaseAuth() {
        new SecureRandom().nextBytes(tokenKey);
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app.getName());
        if (auth == null) {
            auth = new FirebaseAuth();
            INSTANCES.put(app.getName(), auth);
        }
        return auth;
    }

    public synchronized void useAppLanguage() {
        languageCode = Locale.getDefault().toLanguageTag();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Always makes a new account, even while an anonymous user is signed in; Firebase returns that
     * signed-in anonymous user instead.
     */
    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user;
        synchronized (this) {
            user = newUser();
        }
        return signedIn(user);
    }

    /**
     * No password rule is applied, so even an empty password is accepted; Firebase refuses one
     * shorter than six characters with FirebaseAuthWeakPasswordException.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        synchronized (this) {
            FirebaseAuthException error = checkEmailFree(email);
            if (error != null) {
                return Tasks.forException(error);
            }
            user = newUser();
            addPassword(user, email, password);
        }
        return signedIn(user);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        synchronized (this) {
            user = usersByEmail.get(key(email));
            if (user == null || user.password == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier."));
            }
            if (!user.password.equals(password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
            }
        }
        return signedIn(user);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            return signInWithEmailAndPassword(credential.identity, credential.secret);
        }
        FirebaseUser user;
        synchronized (this) {
            // The token is never checked with the provider, so any string signs in. A later token
            // for the same person gives a new account, where Firebase resolves it to the same
            // user.
            user = usersBySocialKey.get(credential.providerKey());
            if (user == null) {
                user = newUser();
                user.addProvider(credential.provider);
                usersBySocialKey.put(credential.providerKey(), user);
            }
        }
        return signedIn(user);
    }

    /** Takes the ID tokens this instance issued: signs their account in again. */
    public Task<AuthResult> signInWithCustomToken(String token) {
        FirebaseUser user;
        synchronized (this) {
            String userId = verifiedUserId(token);
            user = userId == null ? null : usersById.get(userId);
            if (user == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN",
                    "The custom token format is incorrect."));
            }
        }
        return signedIn(user);
    }

    public synchronized Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        List<String> methods = new ArrayList<>();
        FirebaseUser user = usersByEmail.get(key(email));
        if (user != null && user.password != null) {
            methods.add(EmailAuthProvider.PROVIDER_ID);
        }
        return Tasks.forResult(new SignInMethodQueryResult(methods));
    }

    /** No mail leaves the stand-in: a known email is logged, an unknown one refused. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        FirebaseUser user = usersByEmail.get(key(email));
        if (user == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier."));
        }
        Log.i(TAG, "password reset for " + user.getUid() + " (" + languageCode + ")");
        return Tasks.forResult(null);
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
        notifyListeners();
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            if (user.password != null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                    "User has already been linked to the given provider."));
            }
            FirebaseAuthException error = checkEmailFree(credential.identity);
            if (error != null) {
                return Tasks.forException(error);
            }
            addPassword(user, credential.identity, credential.secret);
        } else {
            // For social providers the stub checks only whether this exact identity is taken. A
            // user that already has a Facebook identity can get a second one, while Firebase
            // refuses with ERROR_PROVIDER_ALREADY_LINKED.
            if (usersBySocialKey.containsKey(credential.providerKey())) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                    "This credential is already associated with a different user account."));
            }
            user.addProvider(credential.provider);
            usersBySocialKey.put(credential.providerKey(), user);
        }
        return Tasks.forResult(result(user));
    }

    /**
     * A new token is built on every call and carries no "exp", "iss" or "aud" claim. Nothing here
     * ever expires it, unlike Firebase ID tokens, which last an hour.
     */
    synchronized Task<GetTokenResult> issueIdToken(FirebaseUser user) {
        try {
            JSONObject claims = new JSONObject()
                .put("sub", user.getUid())
                .put("user_id", user.getUid())
                .put("iat", System.currentTimeMillis() / 1000);
            if (user.getEmail() != null) {
                claims.put("email", user.getEmail());
            }
            String body = encode(TOKEN_HEADER) + "." + encode(claims.toString());
            return Tasks.forResult(new GetTokenResult(body + "." + sign(body)));
        } catch (JSONException | GeneralSecurityException e) {
            return Tasks.forException(e);
        }
    }

    private String verifiedUserId(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            String body = parts[0] + "." + parts[1];
            if (!MessageDigest.isEqual(sign(body).getBytes(StandardCharsets.US_ASCII),
                parts[2].getBytes(StandardCharsets.US_ASCII))) {
                return null;
            }
            String claims = new String(Base64.decode(parts[1], B64), StandardCharsets.UTF_8);
            return new JSONObject(claims).optString("user_id", null);
        } catch (GeneralSecurityException | JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    private String sign(String body) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)), B64);
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), B64);
    }

    private FirebaseAuthException checkEmailFree(String email) {
        if (email == null || !email.contains("@")) {
            return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                "The email address is badly formatted.");
        }
        if (usersByEmail.containsKey(key(email))) {
            return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                "The email address is already in use by another account.");
        }
        return null;
    }

    private void addPassword(FirebaseUser user, String email, String password) {
        user.setEmail(email);
        user.password = password;
        user.addProvider(EmailAuthProvider.PROVIDER_ID);
        usersByEmail.put(key(email), user);
    }

    private FirebaseUser newUser() {
        FirebaseUser user = new FirebaseUser(this, UUID.randomUUID().toString().replace("-", ""));
        usersById.put(user.getUid(), user);
        return user;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        synchronized (this) {
            currentUser = user;
        }
        notifyListeners();
        return Tasks.forResult(result(user));
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static AuthResult result(FirebaseUser user) {
        return () -> user;
    }
}
