// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.adapter;

import org.ifmc.qms.expression.engine.data.Data;

public interface IDemographic {

	Data getFieldValue(String fieldName);
}
