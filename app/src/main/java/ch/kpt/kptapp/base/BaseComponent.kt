/*
 * Declares an empty abstract class that other classes can only extend.
 */
package ch.kpt.kptapp.base

abstract class BaseComponent
