/*
 * Fills four fields of a RateView: an Android Handler, a FeedBackRouter, a RateConditionsStorage
 * and a Ucr. injectMembers pulls one value from each provider and passes it to the matching static
 * setter, in that fixed order. Each setter is a plain field assignment, so the fields must stay
 * reachable from this package. The setters can also be used on their own when the values are
 * already at hand.
 */
package com.anchorfree.vpnintouch.screens.rateus;

import android.os.Handler;

import com.anchorfree.ucrtracking.Ucr;
import com.anchorfree.vpnintouch.RateConditionsStorage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RateView_MembersInjector implements MembersInjector<RateView> {
  private final Provider<Handler> handlerProvider;

  private final Provider<FeedBackRouter> feedbackRouterProvider;

  private final Provider<RateConditionsStorage> rateConditionsProvider;

  private final Provider<Ucr> ucrProvider;

  /**
   * Holds the providers only; nothing is resolved until injectMembers is called.
   */
  public RateView_MembersInjector(Provider<Handler> handlerProvider,
      Provider<FeedBackRouter> feedbackRouterProvider,
      Provider<RateConditionsStorage> rateConditionsProvider, Provider<Ucr> ucrProvider) {
    this.handlerProvider = handlerProvider;
    this.feedbackRouterProvider = feedbackRouterProvider;
    this.rateConditionsProvider = rateConditionsProvider;
    this.ucrProvider = ucrProvider;
  }

  public static MembersInjector<RateView> create(Provider<Handler> handlerProvider,
      Provider<FeedBackRouter> feedbackRouterProvider,
      Provider<RateConditionsStorage> rateConditionsProvider, Provider<Ucr> ucrProvider) {
    return new RateView_MembersInjector(handlerProvider, feedbackRouterProvider, rateConditionsProvider, ucrProvider);
  }

  @Override
  public void injectMembers(RateView instance) {
    // Values are fetched from the providers on each injectMembers call. The handler is set first
    // and the Ucr last, and no setter here reads another field, so the order carries no
    // dependency.
    injectHandler(instance, handlerProvider.get());
    injectFeedbackRouter(instance, feedbackRouterProvider.get());
    injectRateConditions(instance, rateConditionsProvider.get());
    injectUcr(instance, ucrProvider.get());
  }

  /**
   * The annotation records which RateView field this setter targets.
   */
  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.rateus.RateView.handler")
  public static void injectHandler(RateView instance, Handler handler) {
    instance.handler = handler;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.rateus.RateView.feedbackRouter")
  public static void injectFeedbackRouter(RateView instance, FeedBackRouter feedbackRouter) {
    instance.feedbackRouter = feedbackRouter;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.rateus.RateView.rateConditions")
  public static void injectRateConditions(RateView instance,
      RateConditionsStorage rateConditions) {
    instance.rateConditions = rateConditions;
  }

  @InjectedFieldSignature("com.anchorfree.vpnintouch.screens.rateus.RateView.ucr")
  public static void injectUcr(RateView instance, Ucr ucr) {
    instance.ucr = ucr;
  }
}
