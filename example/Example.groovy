/*
 * Example: uses each part of the library as a caller would and prints what it did.
 */
import liquibase.change.CreateTableChange
import liquibase.database.*
import liquibase.dsl.command.finder.FindCommand
import liquibase.exception.CustomPreconditionFailedException
import liquibase.parser.groovy.GroovyCustomPreconditionWrapper
import liquibase.preconditions.CustomPrecondition

/**
 * OnlyH2 passes only when the database's typeName is 'h2' and otherwise fails by throwing
 * CustomPreconditionFailedException.
 */
class OnlyH2 implements CustomPrecondition {
    void check(Database database) {
        if (database.typeName != 'h2') throw new CustomPreconditionFailedException('not h2')
    }
}

def change = new CreateTableChange()
// Inside with, column calls add columns to change, while tableName and setSchemaName go on to the
// change itself.
new ColumnCatcher(change).with {
    column(name: 'id', type: 'int')
    column(name: 'name', type: 'varchar(50)')
    tableName = 'person'
    setSchemaName('public')
}
println "Table $change.tableName, schema $change.schemaName, columns ${change.columns.collect { "$it.name $it.type" }}"

// Greet sits in a package named in the example's lbdsl.properties, so find gives its class, while
// 'Nothing' gives null.
['Greet', 'Nothing'].each { println "find('$it'): ${new FindCommand().find(it)}" }

def wrapper = new GroovyCustomPreconditionWrapper(new OnlyH2())
println "Tag name: $wrapper.tagName"
[new H2Database(), new PostgresDatabase()].each { db ->
    try {
        // The wrapper passes db on to OnlyH2.check, so a database whose typeName isn't 'h2' ends
        // up in the catch below.
        wrapper.check(db, null)
        println "$db.typeName: passed"
    } catch (CustomPreconditionFailedException e) {
        println "$db.typeName: failed, $e"
    }
}
