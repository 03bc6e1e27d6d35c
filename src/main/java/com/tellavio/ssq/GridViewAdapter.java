/*
 * Declares an empty class with no fields or methods.
 */
package com.tellavio.ssq;

public class GridViewAdapter {
}
