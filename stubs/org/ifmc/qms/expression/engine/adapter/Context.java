// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.adapter;

/**
 * What the engine hands to each method it runs.
 */
public class Context {
}
