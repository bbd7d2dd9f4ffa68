/*
 * Checks two field adapters against a topic made current through ModuleUtil. Each test sets the
 * current TopicManager before asking an adapter for fields. That slot is static and shared, so
 * each later setting replaces the one before it, including the one made earlier in the same test.
 */
package com.eldano.jhaven.expression.engine.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.eldano.jhaven.dao.dt.Patient;
import com.eldano.jhaven.topic.CARTTopicRequest;

import java.math.BigDecimal;
import java.util.Date;

import org.ifmc.qms.entity.demographic.Demographic;
import org.ifmc.qms.expression.engine.data.DataTypes;
import org.ifmc.qms.expression.engine.data.SingleData;
import org.ifmc.qms.module.TopicManager;
import org.ifmc.qms.module.util.ModuleUtil;
import org.junit.Test;

public class AdapterTest {

	/**
	 * Casts to SingleData, so a field returned as another kind of Data fails with
	 * ClassCastException rather than an assertion message.
	 */
	private static void assertData(Object value, DataTypes.Type type, Object data) {
		assertEquals(value, ((SingleData) data).getValue());
		assertEquals(type, ((SingleData) data).getType());
	}

	@Test
	public void demographicFieldsAreTypedAndConverted() {
		Date admitted = new Date(0);
		Demographic demographic = new Demographic();
		demographic.put("ADMISSION_DATE", admitted);
		// An int goes in, and the test expects it back as BigDecimal 3, typed Number.
		demographic.put("STAY", 3);
		demographic.put("NAME", "Ann");
		ModuleUtil.setCurrentTopicManager(new TopicManager(demographic, null));
		DemographicAdapter adapter = new DemographicAdapter();
		assertData(admitted, DataTypes.Type.Date, adapter.getFieldValue("ADMISSION_DATE"));
		assertData(new BigDecimal(3), DataTypes.Type.Number, adapter.getFieldValue("STAY"));
		assertData("Ann", DataTypes.Type.String, adapter.getFieldValue("NAME"));
		// An absent field is expected as Data holding a null value, typed String, not as null
		// itself.
		assertData(null, DataTypes.Type.String, adapter.getFieldValue("NONE"));
	}

	@Test
	public void residentFieldsComeFromThePatientAndTheGenderTable() {
		Date born = new Date(0);
		ModuleUtil.setCurrentTopicManager(new TopicManager(new Demographic(), new CARTTopicRequest(new Patient(born, "F"))));
		ResidentAdapter adapter = new ResidentAdapter();
		assertData(born, DataTypes.Type.Date, adapter.getFieldValue("birthdate"));
		assertData("Female", DataTypes.Type.String, adapter.getFieldValue("genderCode"));
		// Gender code X is expected to give a null value, while F above gives Female, so an
		// unknown code yields no description.
		ModuleUtil.setCurrentTopicManager(new TopicManager(new Demographic(), new CARTTopicRequest(new Patient(born, "X"))));
		assertNull(((SingleData) adapter.getFieldValue("genderCode")).getValue());
	}
}
