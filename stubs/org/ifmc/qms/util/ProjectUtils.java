// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;
import org.ifmc.qms.project.TimePeriod;
import org.ifmc.qms.project.Topic;

/**
 * The project model: the topics and time periods of the project definition that an application
 * ships as /&lt;appName&gt;-project.csv, one period a line after the header
 * (topic,core,version,start,end, dates as yyyy-MM-dd).
 */
public class ProjectUtils {

	private static String currentApp;
	private static List<Topic> currentTopics;

	/**
	 * Loads the application's project once and holds it as the current project.
	 */
	private static synchronized List<Topic> getTopics(String app) {
		if (!app.equals(currentApp)) {
			Map<String, Topic> topics = new LinkedHashMap<String, Topic>();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(
					ProjectUtils.class.getResourceAsStream("/" + app + "-project.csv"), StandardCharsets.UTF_8))) {
				reader.lines().skip(1).map(line -> line.split(",")).forEach(cells -> topics
						.computeIfAbsent(cells[0], name -> new Topic(name, Boolean.parseBoolean(cells[1])))
						.getTimePeriods().add(new TimePeriod(cells[2], cells[3], cells[4])));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			currentTopics = new ArrayList<Topic>(topics.values());
			currentApp = app;
		}
		return currentTopics;
	}

	/**
	 * Returns the topic's period whose start and end, both inclusive, hold the date, else null.
	 */
	public static TimePeriod getTimePeriodForSelectedTopic(String app, String topicName, Date date) {
		for (Topic topic : getTopics(app)) {
			if (topic.getName().equals(topicName)) {
				for (TimePeriod period : topic.getTimePeriods()) {
					if (!date.before(((XMLCalendar) period.getStartDate()).getDate())
							&& !date.after(((XMLCalendar) period.getEndDate()).getDate())) {
						return period;
					}
				}
			}
		}
		return null;
	}

	public static List<TimePeriod> getTimePeriodsForCurrentProject(String app) {
		List<TimePeriod> periods = new ArrayList<TimePeriod>();
		for (Topic topic : getTopics(app)) {
			periods.addAll(topic.getTimePeriods());
		}
		return periods;
	}

	/**
	 * Returns the current project's topic when it has a period of the version, else null.
	 */
	public static Topic findTopicInProject(String topicName, String version) {
		for (Topic topic : currentTopics) {
			if (topic.getName().equals(topicName)) {
				for (TimePeriod period : topic.getTimePeriods()) {
					if (period.getVersion().equals(version)) {
						return topic;
					}
				}
			}
		}
		return null;
	}

	public static String[] getCoreTopicNames(String app) {
		return getTopics(app).stream().filter(Topic::isCore).map(Topic::getName).toArray(String[]::new);
	}

	public static String[] getTopicsNames(String app) {
		return getTopics(app).stream().map(Topic::getName).toArray(String[]::new);
	}

	/**
	 * Returns the version of the topic's period that holds the date, else null.
	 */
	public static String getVersion(String app, String topicName, Date date) {
		TimePeriod period = getTimePeriodForSelectedTopic(app, topicName, date);
		return period == null ? null : period.getVersion();
	}
}
