// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.data;

/**
 * A value that the engine evaluates.
 */
public interface Data {
}
