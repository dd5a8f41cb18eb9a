/*
 * A command that FindCommandTest finds through the package named in the test lbdsl.properties.
 */
package lbdsltest

class Hello {
}
