package com.raldeto.ufsacademy.features.CountrySelection.Model;

/**
 * One language entry of a CountryListModel. CountryListModel only stores and returns these in a
 * list; no code reads members of an entry, so it declares none.
 */
public class CountryLanguageListModel {
}
