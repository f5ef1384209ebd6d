/*
 * Pairs a user name with a picture URL that may be null.
 */
package app.model

data class LiveUser(val name: String, val pictureUrl: String?)
