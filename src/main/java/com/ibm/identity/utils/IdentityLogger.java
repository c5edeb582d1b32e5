/*
 * Wraps a java.util.logging Logger so that every record carries a fixed source class name and a
 * caller-supplied method name. Each instance pairs logger_, looked up by logger name, with
 * className_, which is reported as the source class; the name decides which level and handler
 * configuration applies. The level constants map the wrapper's vocabulary onto JDK levels, and the
 * is*Level methods test them against logger_. The varargs debug and finest overloads build the
 * message text only after the level check passes.
 */
package com.ibm.identity.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IdentityLogger
{
	/**
	 * Looked up by name in the JDK logger tree, so every wrapper created with the same name shares
	 * one logger and its level settings.
	 */
	protected final Logger logger_;
	/**
	 * Passed as the source class on every record, so output names the owning class even when
	 * several classes log through one shared logger name.
	 */
	protected final String className_;

	/**
	 * FINER is the level that Logger.entering and Logger.exiting log at, so isEntryLevel and
	 * isExitLevel report whether those records would be kept.
	 */
	public static final Level LEVEL_ENTRY = Level.FINER;
	public static final Level LEVEL_EXIT = Level.FINER;
	public static final Level LEVEL_WARNING = Level.WARNING;
	public static final Level LEVEL_ERROR = Level.SEVERE;
	public static final Level LEVEL_DEBUG = Level.FINE;
	public static final Level LEVEL_FINEST = Level.FINEST;
	public static final Level LEVEL_INFO = Level.INFO;
	public static final Level LEVEL_CONFIG = Level.CONFIG;
	
	// logger without an owning class
	protected IdentityLogger()
	{
		className_ = "[unknown]";
		logger_ = Logger.getLogger(IdentityLogger.class.getName());
	}

	// logger named by topLevelPackageName, falling back to this class's name
	protected IdentityLogger(final Class forClass, final String topLevelPackageName)
	{
		// Logger.getLogger rejects a null name, so a null falls back to this wrapper's own class
		// name, the same logger the no-argument constructor uses.
		final String packageName = ((topLevelPackageName != null) ? topLevelPackageName : IdentityLogger.class.getName());
		logger_ = Logger.getLogger(packageName);
		// forClass must not be null, because getName is called on it.
		className_ = forClass.getName();
	}
	
	// get a logger for an unknown class
	public static final IdentityLogger getLogger()
	{
		return new IdentityLogger();
	}

	// get a logger for a specific class, named after that class
	public static final IdentityLogger getLogger(final Class forClass)
	{
		return new IdentityLogger(forClass, forClass.getName());
	}

	// get a logger for a specific class, with the given logger name
	public static final IdentityLogger getLogger(final Class forClass, final String topLevelPackageName)
	{
		return new IdentityLogger(forClass, topLevelPackageName);
	}

	public final void entry(final String methodName)
	{
		logger_.entering(className_, methodName);
	}

	public final void entry(final String methodName, final Object param)
	{
		logger_.entering(className_, methodName, param);
	}

	/**
	 * Each array element becomes a record parameter, available to a formatter as {0}, {1} and so
	 * on.
	 */
	public final void entry(final String methodName, final Object[] params)
	{
		logger_.entering(className_, methodName, params);
	}

	public final void exit(final String methodName)
	{
		logger_.exiting(className_, methodName);
	}

	public final void exit(final String methodName, final Object result)
	{
		logger_.exiting(className_, methodName, result);
	}

	public final void error(final String methodName, final String msg)
	{
		logger_.logp(LEVEL_ERROR, className_, methodName, msg);
	}

	public final void error(final String methodName, final String msg, final Throwable e)
	{
		logger_.logp(LEVEL_ERROR, className_, methodName, msg, e);
	}

	public final void warning(final String methodName, final String msg)
	{
		logger_.logp(LEVEL_WARNING, className_, methodName, msg);
	}

	public final void warning(final String methodName, final String msg, final Throwable e)
	{
		logger_.logp(LEVEL_WARNING, className_, methodName, msg, e);
	}

	public final void info(final String methodName, final String msg)
	{
		logger_.logp(LEVEL_INFO, className_, methodName, msg);
	}

	public final void debug(final String methodName, final String msg)
	{
		logger_.logp(LEVEL_DEBUG, className_, methodName, msg);
	}

	public final void debug(final String methodName, final String msg, final Object param)
	{
		// The parameter fills the {0} placeholder in msg when a formatter formats the record.
		logger_.logp(LEVEL_DEBUG, className_, methodName, msg, param);
	}

	public final void debug(final String methodName, final String msg, final Object[] params)
	{
		logger_.logp(LEVEL_DEBUG, className_, methodName, msg, params);
	}

	public final void debug(final String methodName, final String msg, final Throwable e)
	{
		logger_.logp(LEVEL_DEBUG, className_, methodName, msg, e);
	}

	// concatenates the message parts only when debug logging is enabled
	public final void debug(final String methodName, final Object... msg)
	{
        if (logger_.isLoggable(LEVEL_DEBUG))
        {
            // Parts are appended with no separator, and a null part appends the text "null".
            StringBuffer sb = new StringBuffer();
            for(Object s : msg)
                sb.append(s);
            String fullMsg = sb.toString();
            logger_.logp(LEVEL_DEBUG, className_, methodName, fullMsg);
        }
	}


	public final void finest(final String methodName, final String msg)
	{
		logger_.logp(LEVEL_FINEST, className_, methodName, msg);
	}

	public final void finest(final String methodName, final String msg, final Object param)
	{
		logger_.logp(LEVEL_FINEST, className_, methodName, msg, param);
	}

	public final void finest(final String methodName, final String msg, final Object[] params)
	{
		logger_.logp(LEVEL_FINEST, className_, methodName, msg, params);
	}

	public final void finest(final String methodName, final String msg, final Throwable e)
	{
		logger_.logp(LEVEL_FINEST, className_, methodName, msg, e);
	}
	
	// concatenates the message parts only when finest logging is enabled
	public final void finest(final String methodName, final Object... msg)
	{
        if (logger_.isLoggable(LEVEL_FINEST))
        {
            StringBuffer sb = new StringBuffer();
            for(Object s : msg)
                sb.append(s);
            String fullMsg = sb.toString();
                
		    logger_.logp(LEVEL_FINEST, className_, methodName, fullMsg);
        }
	}

	/**
	 * The trace goes to standard error through printStackTrace, not through logger_, so the
	 * handlers and formatters of this logger never receive it.
	 */
	public final void debugStackTrace(final Exception ex)
	{
	    if (logger_.isLoggable(LEVEL_DEBUG))
	    {
	    	ex.printStackTrace();
	    }
	}

	/**
	 * Callers can test these before building expensive message text, so no work is done when the
	 * level is disabled.
	 */
	public final boolean isDebugLevel()
	{
		return logger_.isLoggable(LEVEL_DEBUG);
	}

	public final boolean isFinestLevel()
	{
		return logger_.isLoggable(LEVEL_FINEST);
	}

	public final boolean isInfoLevel()
	{
		return logger_.isLoggable(LEVEL_INFO);
	}

	public final boolean isWarningLevel()
	{
		return logger_.isLoggable(LEVEL_WARNING);
	}

	public final boolean isErrorLevel()
	{
		return logger_.isLoggable(LEVEL_ERROR);
	}

	public final boolean isEntryLevel()
	{
		return logger_.isLoggable(LEVEL_ENTRY);
	}

	public final boolean isExitLevel()
	{
		return logger_.isLoggable(LEVEL_EXIT);
	}
}
