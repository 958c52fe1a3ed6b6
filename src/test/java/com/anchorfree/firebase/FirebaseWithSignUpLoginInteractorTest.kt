/*
 * Drives FirebaseWithSignUpLoginInteractor against a FirebaseApp that is initialised on the
 * Robolectric application, and waits for its Rx results by idling the main looper. setUp signs out
 * first and builds the interactor from the app's name and its FirebaseAuth instance. run requires
 * exactly one value and no error. failure instead collects the error, so the same helpers cover
 * the sign-up, sign-in, wrong-password and password-reset paths.
 */
package com.anchorfree.firebase

import android.os.Looper
import android.util.Base64
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.anchorfree.vpnintouch.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Email sign-in over the Firebase Auth stand-in: sign-up on first use, then sign-in, and errors. */
@RunWith(AppTestRunner::class)
class FirebaseWithSignUpLoginInteractorTest {

    private lateinit var interactor: FirebaseWithSignUpLoginInteractor
    /**
     * A fresh UUID per test instance, so the first login in each test meets an address with no
     * account, even though accounts persist across tests.
     */
    private val email = "user-${UUID.randomUUID()}@mail.example"

    @Before
    fun setUp() {
        val app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())!!
        // Accounts live for the process; each test starts signed out.
        FirebaseAuth.getInstance(app).signOut()
        interactor = FirebaseWithSignUpLoginInteractor(app.name, FirebaseAuth.getInstance(app))
    }

    @Test
    fun aNewEmailSignsUpAndThenSignsInToTheSameAccount() {
        val signedUp = run(interactor.login(email, "secret1"))
        // The token's second dot-separated part is read as base64url-encoded JSON claims; their
        // email and user_id must match the account just made.
        val claims = JSONObject(String(Base64.decode(signedUp.token.split(".")[1], Base64.URL_SAFE)))
        assertEquals(email, claims.getString("email"))
        assertEquals(signedUp.userId, claims.getString("user_id"))

        // logout is a Completable. toSingleDefault(Unit) lets run wait for it like the logins.
        run(interactor.logout().toSingleDefault(Unit))
        val signedIn = run(interactor.login(email, "secret1"))
        assertEquals(signedUp.userId, signedIn.userId)
        assertNotEquals("", signedIn.token)
    }

    @Test
    fun aWrongPasswordIsRefusedAsInvalidCredentials() {
        run(interactor.login(email, "secret1"))
        // After the sign-up, the same email with another password must be refused rather than
        // signed up again. The interactor wraps the Firebase exception as the cause.
        val error = failure(interactor.login(email, "secret2"))
        assertTrue(error is AuthException.InvalidUserCredentialsException)
        assertTrue(error?.cause is FirebaseAuthInvalidCredentialsException)
    }

    @Test
    fun aPasswordResetForAnUnknownEmailIsRefused() {
        // No account exists yet for this fresh email, so the reset is refused.
        val error = failure(interactor.resetPassword(email).toSingleDefault(Unit))
        assertTrue(error is AuthException.UserIsNotSetUpException)
    }

    /**
     * Subscribes, drains the main looper where results arrive, then requires no error. single()
     * throws when zero values or more than one arrived.
     */
    private fun <T : Any> run(single: Single<T>): T {
        val observer = single.test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.assertNoErrors()
        return observer.values().single()
    }

    /**
     * Returns the error delivered by the time the looper is idle. It returns null if the Single
     * succeeded or had not finished by then.
     */
    private fun failure(single: Single<*>): Throwable? {
        var error: Throwable? = null
        single.subscribe({ }, { error = it })
        shadowOf(Looper.getMainLooper()).idle()
        return error
    }
}
