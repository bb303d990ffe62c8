/*
 * Supplies LoginViewModel instances to a ViewModelProvider, each built on the UserRepository
 * injected into this factory.
 */
package com.zalveria.aropay.viewfactories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.repositories.UserRepository;
import com.zalveria.aropay.viewmodels.LoginViewModel;

import javax.inject.Inject;

public class LoginViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public UserRepository userRepository;

    @Inject
    public LoginViewModelFactory(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is never checked: whatever class is asked for, a new LoginViewModel sharing
        // this factory's repository comes back.
        return (T) new LoginViewModel(userRepository);
    }
}
