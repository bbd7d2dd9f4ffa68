// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.form.validation;

/**
 * The base of the field codes of a form.
 */
public interface FormFields {
}
