/*
 * Declares the hook that injects dependencies into a ProfileDetails screen.
 */
package com.zalveria.aropay.activities.profile;

public interface ProfileDetails_GeneratedInjector {
  void injectProfileDetails(ProfileDetails profileDetails);
}
