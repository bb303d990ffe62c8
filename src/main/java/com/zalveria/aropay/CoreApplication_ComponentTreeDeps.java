/*
 * Empty package-private class with no members, so it adds no behavior.
 */
package com.zalveria.aropay;

class CoreApplication_ComponentTreeDeps {
}
