// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.expression.engine.data;

public class DataTypes {

	public enum Type { Date, Number, String }
}
