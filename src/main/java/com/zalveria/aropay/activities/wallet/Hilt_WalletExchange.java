package com.zalveria.aropay.activities.wallet;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of WalletExchange: the component reaches it through WalletExchange_GeneratedInjector.
 */
public abstract class Hilt_WalletExchange extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((WalletExchange_GeneratedInjector) component).injectWalletExchange(UnsafeCasts.<WalletExchange>unsafeCast(this));
  }
}
