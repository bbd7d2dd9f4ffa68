// Stand-in for the org.ifmc.qms framework (the host), which no registry serves: only what jhaven calls.
package org.ifmc.qms.hibernate.dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;

/**
 * The aliases and criteria of a query, applied to a Hibernate Criteria.
 */
public class CriteriaQuery {

	private final List<Alias> aliases = new ArrayList<Alias>();
	private final List<Criterion> criteria = new ArrayList<Criterion>();

	public void add(Alias[] aliases) {
		this.aliases.addAll(Arrays.asList(aliases));
	}

	public void add(Criterion[] criteria) {
		this.criteria.addAll(Arrays.asList(criteria));
	}

	public Criteria apply(Criteria target) {
		for (Alias alias : aliases) {
			target.createAlias(alias.path, alias.alias);
		}
		for (Criterion criterion : criteria) {
			target.add(criterion);
		}
		return target;
	}
}
