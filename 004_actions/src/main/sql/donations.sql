CREATE TABLE names (nameID INTEGER IDENTITY, fname VARCHAR(50), lname VARCHAR(50), address VARCHAR(100), city VARCHAR(50), state VARCHAR(20), zip VARCHAR(10));
CREATE TABLE donations (donationID INTEGER IDENTITY, nameID INTEGER, donationDate DATE, amount DOUBLE);
