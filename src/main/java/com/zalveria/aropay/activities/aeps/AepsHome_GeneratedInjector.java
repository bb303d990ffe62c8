/*
 * Dagger injector interface that supplies members to an AepsHome instance.
 */
package com.zalveria.aropay.activities.aeps;

public interface AepsHome_GeneratedInjector {
    void injectAepsHome(AepsHome aepsHome);
}
