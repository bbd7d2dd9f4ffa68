// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.topic.util;

import org.ifmc.qms.entity.demographic.Demographic;

public class DemographicModelUtil {

	public Object getDemographicProperty(Demographic demographic, String fieldName) {
		return demographic.get(fieldName);
	}
}
