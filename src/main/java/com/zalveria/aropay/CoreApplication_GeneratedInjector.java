/*
 * Declares member injection for CoreApplication; SingletonC implements this interface.
 */
package com.zalveria.aropay;

public interface CoreApplication_GeneratedInjector {
  void injectCoreApplication(CoreApplication coreApplication);
}
