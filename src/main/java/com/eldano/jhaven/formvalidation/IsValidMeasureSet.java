package com.eldano.jhaven.formvalidation;

import com.eldano.jhaven.app.APPPlugin;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.method.Method;
import org.ifmc.qms.util.ProjectUtils;

/**
 * This method ensures that the topic provided is one of the topics of the current project.
 *
 */
public class IsValidMeasureSet extends Method{

	public IsValidMeasureSet() {
	}
	
	/**
	 * The trimmed topic name is compared, ignoring case, with each project topic. Any exception,
	 * including one from a null argument, is printed and yields false.
	 */
	public Boolean internalExecute(Context ctx){
		try {
			String	 topicName = parseSingleValueArgument(0);
			for (String projectTopic : ProjectUtils.getTopicsNames(APPPlugin.appName()))
			{
				if (projectTopic.equalsIgnoreCase(topicName.trim()))
				{
					return true;
				}
			}
		} 
		catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}	

}
