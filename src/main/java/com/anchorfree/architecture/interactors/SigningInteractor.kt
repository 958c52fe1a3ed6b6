/*
 * Routes sign-in screen events through one relay and splits them by type into pipelines for
 * sign-out, credential and OAuth sign-in, sign-up, password reset, field validation and marking
 * the authorization flow as shown. Each action pipeline turns a use-case call into ActionStatus
 * values and is paired with its own "consumed" event stream through consumableActionStream.
 * dataObservable combines the validation and result streams with the marketing consent pre-check
 * into LoginUiData. Because upstream is a PublishRelay, an event passed to accept reaches only
 * pipelines that are subscribed at that moment and is not replayed later.
 */
package com.anchorfree.architecture.interactors

import com.anchorfree.architecture.data.Credentials
import com.anchorfree.architecture.data.HasEmail
import com.anchorfree.architecture.flow.ActionStatus
import com.anchorfree.architecture.interactors.events.SigningInterEvent
import com.anchorfree.architecture.interactors.uievents.LoginUiData
import com.anchorfree.architecture.repositories.LogOutUseCase
import com.anchorfree.architecture.repositories.UserAccountRepository
import com.anchorfree.architecture.rx.asActionStatusObservable
import com.anchorfree.architecture.rx.consumableActionStream
import com.anchorfree.architecture.usecase.AuthValidationUseCase
import com.anchorfree.architecture.usecase.AuthorizationShowUseCase
import com.anchorfree.architecture.usecase.LoginUseCase
import com.anchorfree.architecture.usecase.MarketingConsentUseCase
import com.anchorfree.architecture.usecase.OauthLoginUseCase
import com.anchorfree.architecture.usecase.ResetPasswordUseCase
import com.anchorfree.architecture.usecase.SignUpUseCase
import com.anchorfree.architecture.validation.Field
import com.anchorfree.architecture.validation.FieldStatus
import com.anchorfree.architecture.validation.getValidationResultFor
import com.anchorfree.architecture.validator.NewPasswordValidator
import com.anchorfree.architecture.validator.ValidationResult
import com.anchorfree.architecture.vpn.VpnSettingsStorage
import com.google.common.base.Optional
import com.google.common.base.asOptional
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class SigningInteractor(
    private val logOutUseCase: LogOutUseCase,
    private val loginUseCase: LoginUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val oauthLoginUseCase: OauthLoginUseCase,
    private val authControllerRepository: AuthorizationShowUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val authValidationUseCase: AuthValidationUseCase,
    private val newPasswordValidator: NewPasswordValidator,
    marketingConsentUseCase: MarketingConsentUseCase,
    userAccountRepository: UserAccountRepository,
    private val vpnSettingsStorage: VpnSettingsStorage,
    val authorizationShowUseCase: AuthorizationShowUseCase
) {
    private val upstream = PublishRelay.create<SigningInterEvent>()
    /**
     * andThen resets the start-on-launch setting only after logout completes, and errors from
     * either step are logged. With flatMap, repeated clicks run their logouts concurrently rather
     * than queueing them.
     */
    private val signOutEvents = upstream.ofType(SigningInterEvent.SignOutClickedInterEvent::class.java)
        .flatMap {
            logOutUseCase.performLogout(it.shouldResetAuthorization)
                .andThen(resetStartOnAppLaunchSetting())
                .doOnError { e -> Timber.w(e, "logout error") }
                .asActionStatusObservable()
        }
        .share()

    /**
     * Shared so the consumed events fan out to whatever consumableActionStream subscribes inside
     * signOutStream.
     */
    private val actionConsumedStream = upstream.ofType(SigningInterEvent.SignOutActionConsumedInterEvent::class.java).share()

    /**
     * As a Completable this emits no items. It runs only while dataObservable, which merges it in,
     * is subscribed, and an error here would also end dataObservable.
     */
    private val closeEvents = upstream.ofType(SigningInterEvent.AuthorizationFlowShownInterEvent::class.java)
        .flatMapCompletable { authControllerRepository.setAuthorizationFlowShown() }
    private val signInEvents = login(
        upstream.ofType(SigningInterEvent.SignInClickedInterEvent::class.java),
        upstream.ofType(SigningInterEvent.OauthClickedInterEvent::class.java)
    )
        .share()

    /**
     * signUpEvents has two subscribers, passwordCheckStream and signUpResultStream. replay(1) with
     * autoConnect gives each click a single signUp call and hands the latest status to the later
     * subscriber.
     */
    private val signUpEvents = upstream.ofType(SigningInterEvent.SignUpClickedInterEvent::class.java)
        .flatMap { signUp -> signUpUseCase.signUp(signUp).asActionStatusObservable() }
        .replay(1)
        .autoConnect()

    private val resetPasswordEvents = upstream.ofType(SigningInterEvent.PasswordResetClickedInterEvent::class.java)
        .flatMap { event ->
            resetPasswordUseCase.sendResetPasswordEmail(event.email)
                .asActionStatusObservable()
        }
        .share()

    /**
     * Besides pairing consumed events with sign-in results, every emitted status is logged under
     * the start_log tag.
     */
    private val signInResultStream: Observable<ActionStatus> = upstream
        .ofType(SigningInterEvent.SignInResultConsumedInterEvent::class.java)
        .consumableActionStream(signInEvents)
        .doOnNext { Timber.tag("start_log").d("signInResultStream event => $it") }

    private val signUpResultStream: Observable<ActionStatus> = upstream
        .ofType(SigningInterEvent.SignUpResultConsumedInterEvent::class.java)
        .consumableActionStream(signUpEvents)

    private val resetResultStream: Observable<ActionStatus> = upstream
        .ofType(SigningInterEvent.ResetResultConsumedInterEvent::class.java)
        .consumableActionStream(resetPasswordEvents)

    /**
     * The email comes from explicit validation events and from any event implementing HasEmail. A
     * validation error is turned into an EMAIL field status, and an empty result becomes NONE.
     * flatMapSingle does not keep order, so overlapping validations can emit out of order.
     */
    private val emailValidationEvents = upstream.ofType(SigningInterEvent.EmailValidationInterEvent::class.java)
        .map { it.email }
        .mergeWith(upstream.ofType(HasEmail::class.java).map { it.email })
        .flatMapSingle {
            authValidationUseCase.validateEmail(it)
                .onErrorReturn { it.getValidationResultFor(Field.EMAIL) }
                .defaultIfEmpty(FieldStatus.NONE)
        }
        .startWithItem(FieldStatus.NONE)
        .doOnNext { emailStatus -> Timber.d("email validation status: $emailStatus") }

    /**
     * Shared because both passwordCheckStream and passwordValidationResultStream read these
     * events.
     */
    private val passwordValidationEvents = upstream
        .ofType(SigningInterEvent.PasswordValidationInterEvent::class.java)
        .share()

    /**
     * The password comes from validation events and from Credentials events. Sign-up statuses are
     * also mapped to a PASSWORD field status, and only non-NONE results are kept, so a sign-up
     * failure about the password shows on the password field without clearing it otherwise.
     */
    private val passwordCheckStream = passwordValidationEvents
        .map { it.password }
        .mergeWith(upstream.ofType(Credentials::class.java).map { it.password })
        .flatMapSingle {
            authValidationUseCase.validatePassword(it)
                .onErrorReturn { throwable -> throwable.getValidationResultFor(Field.PASSWORD) }
                .defaultIfEmpty(FieldStatus.NONE)
        }
        .mergeWith(
            signUpEvents
                .map { status -> status.getValidationResultFor(Field.PASSWORD) }
                .filter { fieldStatus -> fieldStatus != FieldStatus.NONE }
        )
        .startWithItem(FieldStatus.NONE)
        .doOnNext { passwordStatus -> Timber.d("password validation status: $passwordStatus") }

    /**
     * A local check by newPasswordValidator, separate from the use-case check above. It starts
     * with absent so combineLatest is not held back.
     */
    private val passwordValidationResultStream: Observable<Optional<ValidationResult>> = passwordValidationEvents
        .map {
            newPasswordValidator.validate(it.password).asOptional()
        }
        .startWithItem(Optional.absent())

    val signOutStream: Observable<ActionStatus> = actionConsumedStream.consumableActionStream(signOutEvents)

    /**
     * Each account change to a non-anonymous user marks the authorization flow as shown. This runs
     * only while a caller subscribes.
     */
    val authFlowShownStream: Completable = userAccountRepository.observeChanges()
        .filter { !it.isAnonymous }
        .flatMapCompletable { authControllerRepository.setAuthorizationFlowShown() }

    /**
     * combineLatest emits only after all seven sources have emitted at least once. After that, any
     * new value rebuilds LoginUiData from the latest of each.
     */
    val dataObservable: Observable<LoginUiData> = Observable.combineLatest(
        emailValidationEvents,
        passwordCheckStream,
        passwordValidationResultStream,
        signInResultStream,
        signUpResultStream,
        resetResultStream,
        marketingConsentUseCase.observeMarketingConsentPreCheck(),
        ::LoginUiData
    )
        .mergeWith(closeEvents)
        .doOnNext { Timber.e(it.authStatus.t) }

    private fun login(
        signInClicks: Observable<SigningInterEvent.SignInClickedInterEvent>,
        oauthClicks: Observable<SigningInterEvent.OauthClickedInterEvent>
    ): Observable<ActionStatus> {
        // Before any click, a pending OAuth result from pendingOauth is emitted as success. If it
        // fails, the error is swallowed and nothing is prepended.
        val oauthStream: Observable<ActionStatus> = oauthClicks
            .map { it.socialProviderWith }
            .flatMap { provider ->
                oauthLoginUseCase.oauth(provider)
                    .asActionStatusObservable()
            }
            .startWith(oauthLoginUseCase.pendingOauth().onErrorComplete().map { ActionStatus.success() })

        val credentialsStream: Observable<ActionStatus> = signInClicks
            .flatMap { signIn ->
                loginUseCase.login(signIn)
                    .asActionStatusObservable()
            }

        // Credential and OAuth results interleave in arrival order on one stream.
        return credentialsStream.mergeWith(oauthStream)
    }

    // reset start on app launch setting to OFF
    private fun resetStartOnAppLaunchSetting(): Completable {
        // fromAction defers the write until subscription, so in the sign-out chain it runs only
        // after logout succeeds.
        return Completable.fromAction {
            vpnSettingsStorage.startOnAppLaunch = false
        }
    }

    /**
     * The only way events enter the pipelines above.
     */
    fun accept(uiEvent: SigningInterEvent) {
        upstream.accept(uiEvent)
    }
}
