/*
 * Empty public class with no fields or methods, so nothing here runs.
 */
package com.zalveria.aropay;

public class DataBindingTriggerClass {
}
