/*
 * Declares an empty final class with no members, fields or behavior.
 */
package com.elrilin.app;

public final class Application_ComponentTreeDeps {
}
