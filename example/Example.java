// Plays the host's part, which is not here: runs one validation method as the engine would.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ifmc.qms.expression.engine.adapter.Context;
import org.ifmc.qms.expression.engine.exception.MethodException;
import org.ifmc.qms.expression.engine.method.Method;

/**
 * Takes a method of com.eldano.jhaven.formvalidation and its arguments, an argument written
 * [a,b] being a list of strings, runs it and prints what it returns.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Method method = (Method) Class.forName("com.eldano.jhaven.formvalidation." + args[0])
				.getDeclaredConstructor().newInstance();
		List<Object> arguments = new ArrayList<Object>();
		for (String arg : Arrays.asList(args).subList(1, args.length)) {
			if (arg.startsWith("[") && arg.endsWith("]")) {
				String items = arg.substring(1, arg.length() - 1);
				arguments.add(items.isEmpty() ? new ArrayList<String>() : Arrays.asList(items.split(",")));
			} else {
				arguments.add(arg);
			}
		}
		try {
			System.out.println(method.execute(new Context(), arguments));
		} catch (MethodException e) {
			System.out.println(e.getSeverity() + ": " + e.getMessage());
		}
	}
}
