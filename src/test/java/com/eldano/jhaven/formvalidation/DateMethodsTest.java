/*
 * Checks the topic-period date methods against the project's topic definitions. Each call is built
 * from string arguments and the pattern F. The dates sit inside one AMI period, across its two
 * periods, or after its last end, and each test name states the rule that the expectations follow.
 * Only the last test builds its own data: two Preference objects for AMI.
 */
package com.eldano.jhaven.formvalidation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eldano.jhaven.dao.dt.Preference;
import com.eldano.jhaven.dao.dt.SelectedMeasure;

import java.util.Arrays;
import java.util.Collections;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.exception.MethodException;
import org.ifmc.qms.expression.engine.method.Method;
import org.junit.Test;

/**
 * Runs the date methods against the shipped project: AMI (core) has version 1.0 for the first
 * half of 2024 and 2.0 for the second, HF one period for all of 2024.
 */
public class DateMethodsTest {

	private static final String F = "MM/dd/yyyy";

	/**
	 * Each call gets a new Context and a fixed-size list from Arrays.asList.
	 */
	private static Boolean run(Method method, Object... args) throws ExpressionEngineException {
		return method.execute(new Context(), Arrays.asList(args));
	}

	@Test
	public void isValidDateRangeJudgesADateWithoutPeriodByTheLatestEnd() throws Exception {
		// 03/15/2024 lies in an AMI period, and XYZ is no topic; both are expected true.
		// 01/15/2025 is after the latest AMI end and is expected false. 13/45/2024 is no real
		// date, yet it is expected true rather than an exception.
		assertTrue(run(new IsValidDateRange(), "AMI", "03/15/2024", F));
		assertFalse(run(new IsValidDateRange(), "AMI", "01/15/2025", F));
		assertTrue(run(new IsValidDateRange(), "XYZ", "03/15/2024", F));
		assertTrue(run(new IsValidDateRange(), "AMI", "13/45/2024", F));
	}

	@Test
	public void isValidMeasureDateRangeFallsBackToTheAdmitDate() throws Exception {
		assertTrue(run(new IsValidMeasureDateRange(), "AMI", "03/15/2024", "03/01/2024", F));
		assertFalse(run(new IsValidMeasureDateRange(), "AMI", "01/15/2025", "03/01/2024", F));
		// With an empty measure date, the admit date 03/01/2024 is judged instead and expected
		// true.
		assertTrue(run(new IsValidMeasureDateRange(), "AMI", "", "03/01/2024", F));
	}

	@Test
	public void crossDischargeDateIsFalseWithinOnePeriod() throws Exception {
		// 08/01/2024 and 03/01/2024 lie in different AMI periods, so true. 04/01/2024 shares the
		// first period, so false. 03/01/2025 has no period at all and is expected true.
		assertTrue(run(new ValidateCrossDischargeDate(), "AMI", "08/01/2024", "03/01/2024", F));
		assertFalse(run(new ValidateCrossDischargeDate(), "AMI", "04/01/2024", "03/01/2024", F));
		assertTrue(run(new ValidateCrossDischargeDate(), "AMI", "03/01/2025", "03/01/2024", F));
	}

	@Test
	public void crossTimePeriodWantsTwoDifferentPeriods() throws Exception {
		// 03/01/2024 and 08/01/2024 sit in the first and second AMI periods, giving true. Two
		// dates in the first period give false, and a second date outside every period also gives
		// false.
		assertTrue(run(new ValidateCrossTimePeriod(), "AMI", "03/01/2024", "08/01/2024", F));
		assertFalse(run(new ValidateCrossTimePeriod(), "AMI", "03/01/2024", "04/01/2024", F));
		assertFalse(run(new ValidateCrossTimePeriod(), "AMI", "03/01/2024", "03/01/2025", F));
	}

	@Test
	public void crossTimePeriodForMultipleTopicsWantsEveryTopicToCross() throws Exception {
		// Topic names are quoted and comma separated. HF has one period covering both dates, so
		// the pair does not cross for HF, and the whole check is false.
		assertTrue(run(new ValidateCrossTimePeriodForMultipleTopics(), "'AMI'", "03/01/2024", "08/01/2024", F));
		assertFalse(run(new ValidateCrossTimePeriodForMultipleTopics(), "'AMI','HF'", "03/01/2024", "08/01/2024", F));
	}

	@Test
	public void fromAndToDatesIsTrueForADateWithoutPeriod() throws Exception {
		// 03/01/2025 lies outside every AMI period and is expected true; 03/01/2024 lies within
		// one and is expected false.
		assertTrue(run(new ValidateFromAndToDates(), "AMI", "03/01/2025", F));
		assertFalse(run(new ValidateFromAndToDates(), "AMI", "03/01/2024", F));
	}

	@Test
	public void fromAndToDatesForMultipleTopicsIsTrueWhenOneTopicHasNoPeriod() throws Exception {
		// Neither AMI nor HF has a period for 03/01/2025, so true; both have one for 03/01/2024,
		// so false.
		assertTrue(run(new ValidateFromAndToDatesForMultipleTopics(), "'AMI','HF'", "03/01/2025", F));
		assertFalse(run(new ValidateFromAndToDatesForMultipleTopics(), "'AMI','HF'", "03/01/2024", F));
	}

	@Test
	public void scopeForCrossDischargeDateIsTrueWhenADateHasNoPeriod() throws Exception {
		// 03/01/2025 has no AMI period, expected true; 08/01/2024 and 03/01/2024 both have one,
		// expected false.
		assertTrue(run(new ValidateScopeForCrossDischargeDate(), "AMI", "03/01/2025", "03/01/2024", F));
		assertFalse(run(new ValidateScopeForCrossDischargeDate(), "AMI", "08/01/2024", "03/01/2024", F));
	}

	@Test
	public void lengthOfStayMustExceedTheDurationInAnAllowedPeriod() throws Exception {
		// From 03/01/2024 to 03/20/2024 is 19 days, so a duration of 18 passes and 19 fails; the
		// stay must exceed it strictly. Changing the fifth argument from 01/01/2024 to 02/01/2024
		// turns the same stay to false.
		assertTrue(run(new ValidateLengthOfStay(), "03/01/2024", "03/20/2024", F, "18", "01/01/2024", "AMI"));
		assertFalse(run(new ValidateLengthOfStay(), "03/01/2024", "03/20/2024", F, "19", "01/01/2024", "AMI"));
		assertFalse(run(new ValidateLengthOfStay(), "03/01/2024", "03/20/2024", F, "18", "02/01/2024", "AMI"));
	}

	@Test
	public void patientAgeIsCheckedForCoreTopicsOnly() throws Exception {
		// Born 03/02/2010, the patient is 13 on 03/01/2024 and is expected true against 14. Born
		// 03/01/2010, the patient turns 14 that day and is expected false. The same under-age
		// patient under HF, which is not core, is expected false.
		assertTrue(run(new ValidatePatientAge(), "03/01/2024", "03/02/2010", F, "AMI", "14"));
		assertFalse(run(new ValidatePatientAge(), "03/01/2024", "03/01/2010", F, "AMI", "14"));
		assertFalse(run(new ValidatePatientAge(), "03/01/2024", "03/02/2010", F, "HF", "14"));
	}

	@Test(expected = MethodException.class)
	public void patientAgeRejectsABadDate() throws Exception {
		// A yyyy-MM-dd first date must throw MethodException rather than yield false.
		run(new ValidatePatientAge(), "2024-03-01", "03/01/2010", F, "AMI", "18");
	}

	@Test
	public void preferencesNeedAMeasureForTheDatesVersion() throws Exception {
		// Here empty is version 1.0 with no measures, and selected is 2.0 with one measure.
		// 08/01/2024 falls in the 2.0 period and finds selected, so true. 03/01/2024 falls in 1.0
		// and finds only empty, so false. A date of nines and a date outside every period are both
		// expected true.
		Preference selected = new Preference("2.0", "AMI", Collections.singleton(new SelectedMeasure()));
		Preference empty = new Preference("1.0", "AMI", Collections.<SelectedMeasure>emptySet());
		assertTrue(run(new ValidatePreferences(), Arrays.asList(empty, selected), "08/01/2024", F, "AMI"));
		assertFalse(run(new ValidatePreferences(), Arrays.asList(empty, selected), "03/01/2024", F, "AMI"));
		assertTrue(run(new ValidatePreferences(), Arrays.asList(empty), "99/99/9999", F, "AMI"));
		assertTrue(run(new ValidatePreferences(), Arrays.asList(empty), "03/01/2025", F, "AMI"));
	}
}
