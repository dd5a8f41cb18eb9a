/*
 * Wraps a ChangeWithColumns so that map-style column(...) calls become ColumnConfig objects added
 * to it, while unknown properties are read and written on the wrapped change and unknown method
 * names go through its class's metaClass.
 */
import liquibase.change.ChangeWithColumns
import liquibase.change.ColumnConfig

/**
 * A helper class providing syntactic sugar to e.g. Createtable: allows calling
 * column() with map parameters instead of using addColumn with ColumnConfig
 * parameters.
 * 
 * It also delegates all other methods to the wrapped change, which allows
 * adding create table parameters without breaking the chain of column()
 * statements. 
 */
class ColumnCatcher {
	private final ChangeWithColumns wrapped

	ColumnCatcher(ChangeWithColumns toWrap) {
		// Groovy truth rejects null here, so the other methods use wrapped without checking it.
		if (!toWrap) {
			throw new IllegalArgumentException("Needs a change to wrap")
		}
		wrapped = toWrap
	}

	void column(Map m) {
		// Groovy's map constructor sets each key as a ColumnConfig property, e.g. [name: 'id',
		// type: 'int'].
		def col = new ColumnConfig(m)
		println("Adding column: ${col.dump()}")
		wrapped.addColumn(col)
		println("Column added")
	}

	def methodMissing(String name, args) {
		println "In ${this.class.simpleName}#methodMissing: ${name} ${args}"
		return wrapped.class.metaClass.invokeMethod(wrapped, name, args)
	}

	def propertyMissing(String name) {
		println "In ${this.class.simpleName}#propertyMissing (getter): ${name}"
		// The subscript reads the same-named property of the wrapped change.
		return wrapped[name]
	}

	def propertyMissing(String name, value) {
		println "In ${this.class.simpleName}#propertyMissing (setter): ${name} ${value}"
		wrapped[name] = value
		return value
	}

	/**
	 * Lets a bare column() call add a ColumnConfig with no properties set.
	 */
	void column() {
		column([:])
	}
}
