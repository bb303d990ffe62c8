/*
 * Supplies the payoutRepository field of an UploadDocumentActivity after the activity exists,
 * under Dagger's MembersInjector contract. create wraps a Provider, and injectMembers asks that
 * provider for a repository and passes it to the static setter.
 */
package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.repositories.PayoutRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadDocumentActivity_MembersInjector implements MembersInjector<UploadDocumentActivity> {
  private final Provider<PayoutRepository> payoutRepositoryProvider;

  public UploadDocumentActivity_MembersInjector(
      Provider<PayoutRepository> payoutRepositoryProvider) {
    this.payoutRepositoryProvider = payoutRepositoryProvider;
  }

  public static MembersInjector<UploadDocumentActivity> create(
      Provider<PayoutRepository> payoutRepositoryProvider) {
    return new UploadDocumentActivity_MembersInjector(payoutRepositoryProvider);
  }

  @Override
  public void injectMembers(UploadDocumentActivity instance) {
    injectPayoutRepository(instance, payoutRepositoryProvider.get());
  }

  public static void injectPayoutRepository(UploadDocumentActivity instance,
      PayoutRepository payoutRepository) {
    // This writes the field directly, so payoutRepository must stay non-private and visible within
    // this package.
    instance.payoutRepository = payoutRepository;
  }
}
