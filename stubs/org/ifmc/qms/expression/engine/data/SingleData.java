// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.data;

public class SingleData implements Data {

	private final Object value;
	private final DataTypes.Type type;

	public SingleData(Object value, DataTypes.Type type) {
		this.value = value;
		this.type = type;
	}

	public Object getValue() {
		return value;
	}

	public DataTypes.Type getType() {
		return type;
	}
}
