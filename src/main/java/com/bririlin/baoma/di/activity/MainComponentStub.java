/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bririlin.baoma.di.activity;

class MainComponentStub {
}
