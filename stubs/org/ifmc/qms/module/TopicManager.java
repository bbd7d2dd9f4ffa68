// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.module;

import org.ifmc.qms.entity.demographic.Demographic;

/**
 * The open topic: its model and the request that opened it.
 */
public class TopicManager {

	private final Model model;
	private final Object moduleRequest;

	public TopicManager(Demographic demographic, Object moduleRequest) {
		this.model = new Model(demographic);
		this.moduleRequest = moduleRequest;
	}

	public Model getModel() {
		return model;
	}

	public Object getModuleRequest() {
		return moduleRequest;
	}

	/**
	 * The topic's model.
	 */
	public static class Model {

		private final Demographic demographic;

		Model(Demographic demographic) {
			this.demographic = demographic;
		}

		public Demographic getDemographic() {
			return demographic;
		}
	}
}
