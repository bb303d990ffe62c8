/*
 * ViewModel factory that passes its injected WalletRepository to each WalletViewModel it creates.
 */
package com.zalveria.aropay.viewfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.WalletRepository;
import com.zalveria.aropay.viewmodels.WalletViewModel;

import javax.inject.Inject;

public class WalletViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public WalletRepository walletRepository;

    @Inject
    public WalletViewModelFactory(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is not checked: a WalletViewModel is built and cast to T for any
        // modelClass.
        return (T) new WalletViewModel(walletRepository);
    }
}
