/*
 * Extends RecentRecord with an amount and a calorie value, both floats that start at 0. Constants
 * 0 to 5 name the kind of record: a meal slot, activities or weight.
 */
package com.brameza.onecleaner.db;

public class CalorieRecord extends RecentRecord
{
	private static final long serialVersionUID = 4376239478416991258L;
	public static final int DATA_TYPE_BREAKFAST = 0;
	public static final int DATA_TYPE_LUNCH = 1;
	public static final int DATA_TYPE_DINNER = 2;
	public static final int DATA_TYPE_SNACKS = 3;
	public static final int DATA_TYPE_ACTIVITIES = 4;
	public static final int DATA_TYPE_WEIGHT = 5;
	private float amount = 0.0f;
	private float calorie = 0.0f;
	
	public float getAmount()
	{
		return amount;
	}
	/**
	 * Reads the calorie field; its setter below writes the same field.
	 */
	public float getCalorieValue()
	{
		return calorie;
	}
	public void setAmount(float value)
	{
		this.amount = value;
	}
	public void setCalorieValue(float value)
	{
		this.calorie = value;
	}
}
