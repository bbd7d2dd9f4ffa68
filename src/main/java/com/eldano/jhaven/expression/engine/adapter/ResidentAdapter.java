/*
 * Supplies resident fields to the expression engine. getFieldValue fetches a raw value from the
 * patient of the current topic request, converts it with AdapterUtil, and wraps it in a SingleData
 * typed Date, Number or String. Only birthdate and genderCode are resolved, and every other name
 * yields null.
 */
package com.eldano.jhaven.expression.engine.adapter;

import com.eldano.jhaven.dao.dt.Gender;
import com.eldano.jhaven.dao.dt.Patient;
import com.eldano.jhaven.dao.util.CommonManager;
import com.eldano.jhaven.topic.CARTTopicRequest;

import java.util.Date;

import org.ifmc.qms.expression.engine.adapter.AdapterUtil;
import org.ifmc.qms.expression.engine.adapter.IResident;
import org.ifmc.qms.expression.engine.data.Data;
import org.ifmc.qms.expression.engine.data.DataTypes;
import org.ifmc.qms.expression.engine.data.SingleData;
import org.ifmc.qms.hibernate.SearchException;
import org.ifmc.qms.module.TopicManager;
import org.ifmc.qms.module.util.ModuleUtil;

/**
 * Adapter for obtaining resident field information
 */
public class ResidentAdapter implements IResident {
	
	/**
	 * Returns the field value.
	 * @param fieldName the resident field name
	 * @return the value
	 */
	public Data getFieldValue(String fieldName) {
		DataTypes.Type dataType = null;
		Object rawValue = getPatientField(fieldName);
		// The type is chosen from the converted value, so the Date and Number branches depend on
		// what convertToReqdFormat returns; null and any other type fall to String.
		Object value = AdapterUtil.convertToReqdFormat(rawValue);
		if (value instanceof Date) {
			dataType = DataTypes.Type.Date;
		} else if (value instanceof Number) {
			dataType = DataTypes.Type.Number;
		} else { // TODO when the value is another type
			dataType = DataTypes.Type.String;
		}
		return new SingleData(value, dataType);
	}

	private Object getPatientField(String resField) {
		// Need to get the resident
		TopicManager topicManager = ModuleUtil.getCurrentTopicManager();
		Patient resident = ((CARTTopicRequest) topicManager.getModuleRequest()).getPatient();
		if (resField.equals("birthdate")) {
			return resident.getBirthDate();
		} else if (resField.equals("genderCode")) {
			String genderCode = resident.getGenderCode();
			Gender gender;
			try {
				// A SearchException, or a code with no matching Gender, gives null rather than an
				// error.
				gender = CommonManager.newInstance().getGender(genderCode);
			} catch (SearchException e) {
				return null;
			}
			if (gender != null) {
				return gender.getShortDescription();
			}
		}		
		return null;
	}

}
