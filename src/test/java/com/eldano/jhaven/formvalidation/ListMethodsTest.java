/*
 * Checks the validation methods that read a list, a topic name or a string length. Each call is
 * given a fresh argument list, and calls with no arguments at all test a missing value.
 */
package com.eldano.jhaven.formvalidation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.ExpressionEngineException;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.topic.Topic;
import org.junit.Test;

public class ListMethodsTest {

	private static Boolean run(Method method, Object... args) throws ExpressionEngineException {
		return method.execute(new Context(), Arrays.asList(args));
	}

	@Test
	public void isPreferenceSelectedWantsANonEmptyList() throws Exception {
		assertTrue(run(new IsPreferenceSelected(), Arrays.asList("a")));
		assertFalse(run(new IsPreferenceSelected(), Collections.emptyList()));
		// No argument at all is expected false, the same as the empty list.
		assertFalse(run(new IsPreferenceSelected()));
	}

	@Test
	public void validateAtleastOneTopicSelectedIsTrueForAnEmptyList() throws Exception {
		// An empty list is expected true and a list holding AMI false.
		assertTrue(run(new ValidateAtleastOneTopicSelected(), Collections.emptyList()));
		assertFalse(run(new ValidateAtleastOneTopicSelected(), Arrays.asList("AMI")));
	}

	@Test
	public void isValidMeasureSetKnowsTheProjectTopics() throws Exception {
		// Surrounding spaces and lower case are expected to be ignored when matching a project
		// topic.
		assertTrue(run(new IsValidMeasureSet(), " ami "));
		assertFalse(run(new IsValidMeasureSet(), "XYZ"));
		assertFalse(run(new IsValidMeasureSet()));
	}

	@Test
	public void isValidPhoneNumberWantsTheLengthAndNoSpaces() throws Exception {
		// Ten digits pass. A space fails even at the right length, and nine digits fail.
		assertTrue(run(new IsValidPhoneNumber(), "5551234567", "10"));
		assertFalse(run(new IsValidPhoneNumber(), "555 123456", "10"));
		assertFalse(run(new IsValidPhoneNumber(), "555123456", "10"));
	}

	@Test
	public void validateIndicatorsPerTopicWantsRulesInEveryTopic() throws Exception {
		// The rule goes straight into the list that getRule returns. A new Topic has none, so one
		// topic without rules makes the whole check false.
		Topic withRule = new Topic();
		withRule.getRule().add("rule");
		assertTrue(run(new ValidateIndicatorsPerTopic(), Arrays.asList(withRule)));
		assertFalse(run(new ValidateIndicatorsPerTopic(), Arrays.asList(withRule, new Topic())));
	}
}
