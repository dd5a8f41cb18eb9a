/*
 * Adapts a CustomPrecondition to the Precondition interface by passing checks through to it and
 * building a tag name from its class.
 */
package liquibase.parser.groovy

import liquibase.DatabaseChangeLog
import liquibase.database.Database
import liquibase.exception.PreconditionFailedException
import liquibase.preconditions.CustomPrecondition
import liquibase.preconditions.Precondition

// Wraps a {@link CustomPrecondition} so it can be used as a {@link Precondition}.
class GroovyCustomPreconditionWrapper implements Precondition {

  private final CustomPrecondition precondition

  public GroovyCustomPreconditionWrapper(CustomPrecondition toWrap) {
    this.precondition = toWrap
  }

  @Override
  void check(Database database, DatabaseChangeLog changeLog) throws PreconditionFailedException {
    // The change log is not passed on, and a PreconditionFailedException from the wrapped check
    // propagates uncaught.
    precondition.check(database)
  }

  @Override
  String getTagName() {
    // Uses the wrapped object's fully qualified class name, so wrapping my.pkg.Check yields
    // custom-my.pkg.Check.
    return "custom-" + precondition.class.name
  }
}
