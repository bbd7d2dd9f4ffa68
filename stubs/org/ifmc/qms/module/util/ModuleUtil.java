// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.module.util;

import org.ifmc.qms.module.TopicManager;

public class ModuleUtil {

	private static TopicManager currentTopicManager;

	public static TopicManager getCurrentTopicManager() {
		return currentTopicManager;
	}

	/**
	 * Makes the topic current, as the host does when it opens one.
	 */
	public static void setCurrentTopicManager(TopicManager topicManager) {
		currentTopicManager = topicManager;
	}
}
