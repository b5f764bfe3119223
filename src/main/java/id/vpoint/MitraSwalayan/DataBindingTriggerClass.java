/*
 * Declares an empty class with no members or behavior.
 */
package id.vpoint.MitraSwalayan;

public class DataBindingTriggerClass {
}
