/*
 * Declares no fields or methods, so it carries no state or behaviour.
 */
package com.selvovan.dialog;

public class DialogHelper {
}
