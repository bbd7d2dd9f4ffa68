// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.entity.demographic;

import java.util.HashMap;

/**
 * A demographic record, its fields by name.
 */
public class Demographic extends HashMap<String, Object> {
}
