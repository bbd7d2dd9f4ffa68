package com.eldano.jhaven.expression.engine.adapter;

import java.util.Date;

import org.ifmc.qms.entity.demographic.Demographic;
import org.ifmc.qms.expression.engine.adapter.AdapterUtil;
import org.ifmc.qms.expression.engine.adapter.IDemographic;
import org.ifmc.qms.expression.engine.data.Data;
import org.ifmc.qms.expression.engine.data.DataTypes;
import org.ifmc.qms.expression.engine.data.SingleData;
import org.ifmc.qms.module.util.ModuleUtil;
import org.ifmc.qms.topic.util.DemographicModelUtil;

/**
 * Adapter for obtaining demographic field information
 */
public class DemographicAdapter implements IDemographic {
	
	/**
	 * Returns the field value.
	 * @param fieldName the demographic field name
	 * @return the value
	 */
	public Data getFieldValue(String fieldName) {
		DataTypes.Type dataType = null;
		Demographic demographic = ModuleUtil.getCurrentTopicManager().getModel().getDemographic();
		Object value = new DemographicModelUtil().getDemographicProperty(demographic, fieldName);
		// The type is taken from the raw property before conversion. Date is tested before Number,
		// and anything else, null included, is typed as String.
		if (value instanceof Date) {
			dataType = DataTypes.Type.Date;
		} else if (value instanceof Number) {
			dataType = DataTypes.Type.Number;
		} else { // TODO when the value is another type
			dataType = DataTypes.Type.String;
		}
		// Only the value is converted; the type chosen above is kept even if conversion changes
		// the value's class.
		return new SingleData(AdapterUtil.convertToReqdFormat(value), dataType);
	}

}
