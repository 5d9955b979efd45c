/*
 * Declares a final class with no members besides the implicit constructor.
 */
package com.facebook.share;

public final class Share {

}
