// Stand-in for Firebase's DatabaseError. The in-memory database never reports one.
package com.google.firebase.database;

public class DatabaseError {
}
