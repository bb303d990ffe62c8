/*
 * Declares the hook that injects dependencies into a ProfileActivity.
 */
package com.zalveria.aropay.activities.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
