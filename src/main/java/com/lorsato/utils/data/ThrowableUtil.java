/*
 * Renders a throwable as one readable string: first its toString, then one line for each stack
 * frame with the class, file, method and line number.
 */
package com.lorsato.utils.data;

/**
 * 异常工具类
 */
public class ThrowableUtil {

	private ThrowableUtil() {
		throw new UnsupportedOperationException("you can't instantiate me.");
	}

	public static String getThrowableStackTrace(Throwable e) {
		StackTraceElement[] elements = e.getStackTrace();
		StringBuilder sba = new StringBuilder();
		sba.append(e.toString());
		sba.append("\n");
		// Only this throwable's own frames are listed; its cause is not printed.
		for (StackTraceElement element : elements) {
			sba.append("class:");
			sba.append(element.getClassName());
			sba.append("  ,  fileName：");
			sba.append(element.getFileName());
			sba.append(",  methodName：");
			sba.append(element.getMethodName());
			sba.append(" , lineNumber：");
			sba.append(element.getLineNumber());
			sba.append("\n");
		}
		return sba.toString();
	}
}
