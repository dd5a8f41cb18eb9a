/*
 * A small command of the example, found by FindCommand through the example's lbdsl.properties.
 */
package commands

class Greet {
}
