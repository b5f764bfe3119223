/*
 * Empty class with no fields or methods of its own.
 */
package id.vpoint.model;

public class Model {

}
