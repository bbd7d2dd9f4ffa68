// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.topic;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic as the engine loads it, with its rules.
 */
public class Topic {

	private final List rule = new ArrayList();

	public List getRule() {
		return rule;
	}
}
