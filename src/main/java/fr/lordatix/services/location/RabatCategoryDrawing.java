/*
 * Twelve lowercase category constants; each name() string matches its identifier exactly,
 * underscores included.
 */
package fr.lordatix.services.location;

public enum RabatCategoryDrawing {
	animals,
	clothing,
	health_beauty,
	house_living,
	jewellery,
	leisure_sport,
	mobile,
	motorization,
	online_shops,
	other,
	restaurants_hotels,
	new_category;
}
