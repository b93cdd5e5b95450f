/*
 * Holds a single public static Registry reference, null until something assigns it.
 */
package app.registry;

public class Registry {

    public static Registry instance;
}
