package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.dao.RaceDAO;
import com.eldano.jhaven.dao.dt.Race;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.hibernate.HibernateException;

public class IsValidRaceCode extends Method{

	public IsValidRaceCode() {
	}

	/**
	 * Per-instance cache, filled on the first call to getRaceCodes.
	 */
	List raceCodes = null;
	
	@Override
	protected Boolean internalExecute(Context context) 
	{
		int raceCodeIndex = 0;
		String raceCodeAsStr = parseSingleValueArgument(raceCodeIndex);
		// Matches against race descriptions using exact, case-sensitive equality.
		return getRaceCodes().contains(raceCodeAsStr);
		
	}
	
	/**
	 * Loads the race descriptions once and caches them
	 * @return returns the list of valid race codes
	 */
	public List getRaceCodes()
	{
		if (raceCodes == null){
		RaceDAO racedao = new RaceDAO();
		Collection<Race> races = null;
		try {
			// If the load fails, races stays null and the cache is not set, so this call gets an
			// empty list and the next call queries again.
			races = racedao.find();
		} catch (HibernateException e) {
			e.printStackTrace();
		}

		if (races != null)
		{
			raceCodes = new ArrayList();
			Iterator<Race> i = races.iterator();
			while (i.hasNext()) 
			{
				Race race = i.next();
				raceCodes.add(race.getDescription());
			}	
		}
		}
		
		return raceCodes != null ? raceCodes : new ArrayList();
	}
}
