package com.ibm.identity.auth.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A lightweight wrapper class around the java.util.logging.Logger package.
 */
public class IdentityLogger {

  /**
   * Reference to the standard java internal logger.
   */
  protected final Logger logger_;

  /**
   * Name of the class that is using this logger instance.
   */
  protected final String className_;

  // ------------------------------------------------------------
  // Fields identifying the Java Logging Level to be associated  
  // with different types of log messages (Public static)
  // ------------------------------------------------------------

  /**
   * Level at which an "entry" log message is emitted.
   */
  public static final Level LEVEL_ENTRY = Level.FINER;

  /**
   * Level at which an "exit" log message is emitted.
   */
  public static final Level LEVEL_EXIT = Level.FINER;

  /**
   * Level at which a "warning" log message is emitted.
   */
  public static final Level LEVEL_WARNING = Level.WARNING;

  /**
   * Level at which an "error" log message is emitted.
   */
  public static final Level LEVEL_ERROR = Level.SEVERE;

  /**
   * Level at which a "debug" log message is emitted
   */
  public static final Level LEVEL_DEBUG = Level.FINE;

  /**
   * Level at which a "finest" DIAGNOSTIC log message is emitted
   */
  public static final Level LEVEL_FINEST = Level.FINEST;

  /**
   * Level at which a "info" log message is emitted.
   */
  public static final Level LEVEL_INFO = Level.INFO;

  /**
   * Level at which a "config" log message is emitted.
   */
  public static final Level LEVEL_CONFIG = Level.CONFIG;

  // ------------------------------------------------------------
  // Constructors to create a new instance of this logger class
  // ------------------------------------------------------------

  /**
   * Initialise the IdentityLogger.
   * <b>Warning:</b>Use of this constructor will result in all Java Logging Messages 
   * being reported using the following logger name "com.ibm.identity.auth.utils.IdentityLogger".
   */
  protected IdentityLogger() {
    // The class name is only the sourceClass label on every record; "[unknown]" marks records from
    // instances built without a class.
    this.className_ = "[unknown]";
    // Every instance from this constructor shares the one logger named after this wrapper, so
    // level and handler settings on that name apply to all of them.
    this.logger_ =  Logger.getLogger(IdentityLogger.class.getName());
  }

  /**
   * Initialise the IdentityLogger.
   * @param c
   *        The class where the logger is being used. Its name will appear in all the messages being logged.
   * @param loggerName
   *        The name of the logger to be used.
   *        Specifying <b>null</b> uses the name of this logger class instead.
   */
  protected IdentityLogger(final Class c, final String loggerName) {

    final String _loggerName;

    // A null loggerName falls back to the wrapper's own logger name, so such instances share
    // configuration with the no-argument form.
    if (loggerName != null) {
      _loggerName = loggerName;
    } else {
      _loggerName = IdentityLogger.class.getName();
    }

    this.logger_ =  Logger.getLogger(_loggerName);
    // c must be non-null; a null class throws NullPointerException here, after the logger has
    // already been looked up.
    this.className_ = c.getName();
  }

  /**
   * Return new instance of IdentityLogger with an unknown class name.
   */
  public static final IdentityLogger getLogger() {
    return new IdentityLogger();
  }

  /**
   * Return new instance of IdentityLogger named after the given class.
   * @param c
   *        The class where the logger is being used. Its name will appear in all the messages being logged.
   */
  public static final IdentityLogger getLogger(final Class c) {
    // Naming the logger after the class lets levels be set per class in the logging configuration.
    return new IdentityLogger(c, c.getName() /* name of the class */ );
  }

  /**
   * Return new instance of IdentityLogger.
   * @param c
   *        The class where the logger is being used. Its name will appear in all the messages being logged.
   * @param loggerName
   *        The name of the logger to be used.
   */
  public static final IdentityLogger getLogger(final Class c, final String loggerName) {
    return new IdentityLogger(c, loggerName);
  }

  // ------------------------------------------------------------
  // Methods for logging messages (in different levels) using
  // the underlying java.util.logging.Logger class.
  // ------------------------------------------------------------

  public final void entry(final String methodName) {
    // Logger.entering and exiting always log at FINER, which matches LEVEL_ENTRY and LEVEL_EXIT;
    // changing those constants does not change the level of these records.
    this.logger_.entering(this.className_, methodName);
  }

  public final void entry(final String methodName, Object arg) {
      this.logger_.entering(this.className_, methodName, arg);
  }
 
  /**
   * The array becomes the parameters of a single record instead of being wrapped as one argument.
   */
  public final void entry(final String methodName, Object[] args) {
      this.logger_.entering(this.className_, methodName, args);
  }
  
  public final void exit(final String methodName) {
    this.logger_.exiting(this.className_, methodName);
  }

   public final void exit(final String methodName, Object result) {
      this.logger_.exiting(this.className_, methodName, result);
  }

  public final void error(final String methodName, final String msg) {
    this.logger_.logp(IdentityLogger.LEVEL_ERROR, className_, methodName, msg);
  }

  public final void error(final String methodName, final String msg, final Throwable t) {
    this.logger_.logp(IdentityLogger.LEVEL_ERROR, className_, methodName, msg, t);
  }

  public final void warning(final String methodName, final String msg) {
    this.logger_.logp(IdentityLogger.LEVEL_WARNING, className_, methodName, msg);
  }

  public final void warning(final String methodName, final String msg, final Throwable t) {
    this.logger_.logp(IdentityLogger.LEVEL_WARNING, className_, methodName, msg, t);
  }

  public final void info(final String methodName, final String msg) {
    this.logger_.logp(IdentityLogger.LEVEL_INFO, className_, methodName, msg);
  }
  
  /**
   * Concatenates the toString() of each argument into the message, only when debug level is enabled.
   */
  public final void debug(final String methodName, Object... args) {
    // The level check skips building the message when FINE is off, so the arguments' toString()
    // runs only when the record will be logged. Every argument must be non-null; a null element
    // throws NullPointerException.
    if (this.logger_.isLoggable(IdentityLogger.LEVEL_DEBUG)) {
      StringBuffer sb = new StringBuffer();
      for (Object object: args) {
        sb.append(object.toString());
      }
      String message = sb.toString();
      this.logger_.logp(IdentityLogger.LEVEL_DEBUG, className_, methodName, message);
    }
  }

  /**
   * A call with one String binds here rather than to the varargs form, so the text is logged as
   * given.
   */
  public final void debug(final String methodName, final String msg) {
    this.logger_.logp(IdentityLogger.LEVEL_DEBUG, className_, methodName, msg);
  }
  
  /**
   * msg is a MessageFormat-style pattern and arg fills {0}. A call such as debug(name, "text",
   * obj) binds here, not to the varargs form, so obj appears only if the pattern refers to it.
   */
  public final void debug(final String methodName, final String msg, Object arg) {
      this.logger_.logp(IdentityLogger.LEVEL_DEBUG, className_, methodName, msg, arg);
  }
 
  public final void debug(final String methodName, final String msg, Object[] args) {
      this.logger_.logp(IdentityLogger.LEVEL_DEBUG, className_, methodName, msg, args);
  }
  
  /**
   * A Throwable third argument binds here rather than to the Object overload, so it is attached as
   * the record's thrown value.
   */
  public final void debug(final String methodName, final String msg, final Throwable t) {
    this.logger_.logp(IdentityLogger.LEVEL_DEBUG, className_, methodName, msg, t);
  }
  
  public final void finest(final String methodName, final String msg) {
    this.logger_.logp(IdentityLogger.LEVEL_FINEST, className_, methodName, msg);
  }
  
  /**
   * As with debug, a String followed by one Object binds here, and arg is shown only through a {0}
   * in msg.
   */
  public final void finest(final String methodName, final String msg, Object arg) {
      this.logger_.logp(IdentityLogger.LEVEL_FINEST, className_, methodName, msg, arg);
  }
 
  public final void finest(final String methodName, final String msg, Object[] args) {
      this.logger_.logp(IdentityLogger.LEVEL_FINEST, className_, methodName, msg, args);
  }
  
  public final void finest(final String methodName, final String msg, final Throwable t) {
    this.logger_.logp(IdentityLogger.LEVEL_FINEST, className_, methodName, msg, t);
  }

  /**
   * Concatenates the toString() of each argument into the message, only when finest level is enabled.
   */
  public final void finest(final String methodName, Object... args) {
    // Same rules as the varargs debug: nothing is built unless FINEST is enabled, and a null
    // argument throws NullPointerException.
    if (this.logger_.isLoggable(IdentityLogger.LEVEL_FINEST)) {
      StringBuffer sb = new StringBuffer();
      for (Object object: args) {
        sb.append(object.toString());
      }
      String message = sb.toString();
      this.logger_.logp(IdentityLogger.LEVEL_FINEST, className_, methodName, message);
    }
  }
  
  /**
   * Prints the exception's stack trace if debug level is enabled
   */
  public final void debugStackTrace(Exception e) {
    if (this.logger_.isLoggable(IdentityLogger.LEVEL_DEBUG)) {
       // The trace goes to System.err, not through the logger's handlers; only the level check
       // ties it to this logger.
       e.printStackTrace();
    }
  }
  
  // ------------------------------------------------------------
  // Methods for checking if message will be logged for debug purposes
  // ------------------------------------------------------------
  
  public final boolean isDebugLevel() {
    // The plain-String overloads do not check the level themselves, so callers can use these
    // checks to avoid building costly messages.
    return this.logger_.isLoggable(IdentityLogger.LEVEL_DEBUG);
  }

  public final boolean isFinestLevel() {
    return this.logger_.isLoggable(IdentityLogger.LEVEL_FINEST);
  } 
  
  
  public final boolean isInfoLevel() {
    return this.logger_.isLoggable(IdentityLogger.LEVEL_INFO);
  }
  
  public final boolean isWarningLevel() {
    return this.logger_.isLoggable(IdentityLogger.LEVEL_WARNING);
  }
  
  public final boolean isErrorLevel() {
    return this.logger_.isLoggable(IdentityLogger.LEVEL_ERROR);
  }

  public final boolean isEntryLevel() {
    return this.logger_.isLoggable(IdentityLogger.LEVEL_ENTRY);
  }

  public final boolean isExitLevel() {
    return this.logger_.isLoggable(IdentityLogger.LEVEL_EXIT);
  }

} // class
